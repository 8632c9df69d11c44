/*
 * Traverses the term top-down with topdown_1_0, using a lifted64 step that carries strategy and
 * the locator. The call fails if the traversal fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm loc)
  {
    TermReference locatorRef = new TermReference(loc);
    context.push("transformAt_1_1");
    lifted64 step = new lifted64();
    // Both fields must be set before topdown_1_0 runs the step.
    step.j_35 = strategy;
    step.i_35 = locatorRef;
    term = topdown_1_0.instance.invoke(context, term, step);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
