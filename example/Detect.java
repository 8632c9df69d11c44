import detection.detect;
import detection.transform$For$Detection_0_1;
import detection.weighed$D$T_0_3;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/**
 * The caller's part: derives the transformation from SOURCE to TARGET with bound 0.0, prints it,
 * applies it to SOURCE and prints the result.
 *
 * Run after the build: java -cp target/classes example/Detect.java SOURCE TARGET
 */
public class Detect
{
  public static void main(String[] args)
  {
    if (args.length != 2)
    {
      System.err.println("usage: java -cp target/classes example/Detect.java SOURCE TARGET");
      System.exit(2);
    }
    Context context = new Context();
    detect.init(context);
    IStrategoTerm source = context.getFactory().parseFromString(args[0]);
    IStrategoTerm target = context.getFactory().parseFromString(args[1]);
    IStrategoTerm derived = weighed$D$T_0_3.instance.invoke(context, source, source, target, context.getFactory().makeReal(0.0));
    if (derived == null)
    {
      System.out.println("The derivation failed.");
      System.exit(1);
    }
    System.out.println("transformation: " + derived);
    IStrategoTerm result = transform$For$Detection_0_1.instance.invoke(context, derived, source);
    System.out.println("result:         " + (result == null ? "(applying it failed)" : result));
  }
}
