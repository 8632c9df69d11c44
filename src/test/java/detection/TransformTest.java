/*
 * Tests transform, which applies Transformation terms to a source in the order of the list, and
 * transform$For$Detection on a list as the derivation writes it. Also tests that an operation that
 * finds no node, or one that transform does not know, makes the whole call fail.
 */
package detection;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class TransformTest extends StrategyTestBase
{
  private final IStrategoTerm source = term("M(N(\"a\"),[E(\"x\"),E(\"y\")])");

  private String transformation(IStrategoTerm path, String operation)
  {
    return "Transformation(" + path + "," + operation + ",[])";
  }

  @Test
  public void operationsApplyInOrderAndLeaveNoAnnotation()
  {
    IStrategoTerm transformations = term("[" + String.join(",",
        transformation(path(name("M"), name("N"), LEAF), "Substitution(\"b\")"),
        transformation(path(name("M"), LIST, index(2)), "Addition(E(\"z\"))"),
        transformation(path(name("M"), LIST), "Addition(E(\"w\"))"),
        transformation(path(name("M"), LIST, index(2)), "Removal()"),
        transformation(path(name("M"), LIST, index(3)), "Move(" + path(name("M"), LIST, index(1)) + ")"),
        transformation(path(name("M")), "Identity()")) + "]");
    // The expected term carries no annotation on any node, and the Identity on M leaves the result
    // as it is.
    assertTerm("M(N(\"b\"),[E(\"y\"),E(\"z\"),E(\"w\")])", transform_0_1.instance.invoke(context, transformations, source));
  }

  @Test
  public void equalElementsAreToldApartAndNestedListsFilledOnce()
  {
    IStrategoTerm twins = term("F([[A()],[A()]])");
    // The two inner lists are equal, yet the removal at index 2 takes only the second.
    assertTerm("F([[A()]])", transform_0_1.instance.invoke(context, term(transformation(path(name("F"), LIST, index(2)), "Removal()")), twins));
    // An Addition whose argument is a list adds [B()] as one new element; it does not splice its
    // contents in.
    assertTerm("F([[A()],[B()],[A()]])", transform_0_1.instance.invoke(context, term(transformation(path(name("F"), LIST, index(1)), "Addition([B()])")), twins));
    // CONSUME and LIST reach the second inner list, and B() is added there once, not also to the
    // equal first list.
    assertTerm("F([[A()],[B(),A()]])", transform_0_1.instance.invoke(context, term(transformation(path(name("F"), LIST, index(2), CONSUME, LIST), "Addition(B())")), twins));
  }

  @Test
  public void theDerivationsRemovalIsAppliedAsRemoval()
  {
    IStrategoTerm derived = term("[" + transformation(path(name("M"), LIST, index(1)), "Removal(E(\"x\"))") + "]");
    // The derivation's Removal carries the removed term, and transform$For$Detection removes the
    // element at index 1 with it.
    assertTerm("M(N(\"a\"),[E(\"y\")])", transform$For$Detection_0_1.instance.invoke(context, derived, source));
  }

  @Test
  public void anOperationThatFindsNothingIsReportedAndFails()
  {
    IStrategoTerm[] result = new IStrategoTerm[1];
    // Index 5 lies past the two elements, so the Removal fails, and stderr must name the
    // operation.
    String reported = stderr(() -> transform_0_1.instance.invoke(context, term(transformation(path(name("M"), LIST, index(5)), "Removal()")), source), result);
    assertNull(result[0]);
    assertTrue(reported, reported.contains("Removal()"));
    // A name with no match, an operation transform does not know, and a failing transformation
    // inside a list also make the call fail.
    assertNull(transform_0_1.instance.invoke(context, term(transformation(path(name("M"), name("Q")), "Addition(E(\"z\"))")), source));
    assertNull(transform_0_1.instance.invoke(context, term(transformation(path(name("M")), "Rename(\"x\")")), source));
    assertNull(transform_0_1.instance.invoke(context, term("[" + transformation(path(name("M"), LIST, index(5)), "Removal()") + "]"), source));
  }
}
