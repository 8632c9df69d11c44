/*
 * Divides bound by the weight of the input term by applying divr_0_0 to the pair (bound, weight).
 * Failure of the weight lookup or of the division fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory factory = context.getFactory();

    context.push("subtractTransformationFromBound_0_1");
    {
      term = weight_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The bound goes first, so it is the dividend: a bound of 10 and a weight of 4 give 10
        // divided by 4.
        term = factory.makeTuple(new IStrategoTerm[]{bound, term});
        term = divr_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
