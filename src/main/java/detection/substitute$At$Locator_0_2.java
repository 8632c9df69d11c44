/*
 * Wraps x in a lifted66 strategy and hands it, with loc, to at$Locator, which finds the nodes and
 * rewrites them. A failure there fails this strategy as well.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Replaces each node the locator loc selects with x, through at$Locator.
 */
public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc, IStrategoTerm x) 
  {
    context.push("substituteAtLocator_0_2");
    lifted66 build = new lifted66();
    // x reaches lifted66 through its x_36 field, not through an invoke argument.
    build.x_36 = new TermReference(x);
    term = at$Locator_1_1.instance.invoke(context, term, build, loc);
    if (term == null) 
    {
      // popOnFailure closes the push above, so the context's call stack stays balanced when the
      // strategy fails.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
