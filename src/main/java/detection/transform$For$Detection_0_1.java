/*
 * Rewrites the term top-down with lifted133, then applies the result as a transformation to upd
 * through transform_0_1. Failure of either stage fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm upd)
  {
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, lifted133.instance);
    if(term != null)
    {
      // The rewritten term is the transformation, and upd is the term it is applied to.
      term = transform_0_1.instance.invoke(context, term, upd);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
