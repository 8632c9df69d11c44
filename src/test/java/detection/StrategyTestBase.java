package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Supplier;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** A fresh context with detect initialised on it, and the parsing and comparing the tests share. */
abstract class StrategyTestBase
{
  final Context context = new Context();

  StrategyTestBase()
  {
    detect.init(context);
  }

  static final String LIST = "AbbrFwdStep(ListTest())";
  static final String CONSUME = "AbbrConsumeStep()";
  static final String LEAF = "Predicate()";

  static String name(String name)
  {
    return "AbbrFwdStep(NameTest(\"" + name + "\"))";
  }

  static String index(int index)
  {
    return "AbbrIndexStep(" + index + ")";
  }

  IStrategoTerm term(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  /** A path in the abbreviated form the derivation builds, from its steps. */
  IStrategoTerm path(String... steps)
  {
    String chain = steps[steps.length - 1];
    for (int i = steps.length - 2; i >= 0; i--)
      chain = "Step(" + steps[i] + "," + chain + ")";
    return term("APath(" + chain + ")");
  }

  static void assertTerm(String expected, IStrategoTerm actual)
  {
    assertNotNull("the strategy failed", actual);
    assertEquals(expected, actual.toString());
  }

  static double real(IStrategoTerm term)
  {
    assertNotNull("no weight", term);
    return ((IStrategoReal) term).realValue();
  }

  /** What run prints on stderr; its result goes to result[0]. */
  static String stderr(Supplier<IStrategoTerm> run, IStrategoTerm[] result)
  {
    PrintStream saved = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    try
    {
      result[0] = run.get();
    }
    finally
    {
      System.setErr(saved);
    }
    return out.toString();
  }
}
