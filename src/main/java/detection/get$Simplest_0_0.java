package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * From a non-empty list of candidates, the one of highest weight, the first of them on a tie.
 * Fails on an empty list, a non-list, or a candidate that cannot be weighed.
 */
public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("getSimplest_0_0");
    IStrategoTerm simplest = null;
    IStrategoTerm highest = null;
    for (int i = 0; term.getTermType() == IStrategoTerm.LIST && i < term.getSubtermCount(); i++) 
    {
      IStrategoTerm candidate = term.getSubterm(i);
      IStrategoTerm weight = weight_0_0.instance.invoke(context, candidate);
      if (weight == null) 
      {
        context.popOnFailure();
        return null;
      }
      if (simplest == null || gt_0_0.instance.invoke(context, context.getFactory().makeTuple(weight, highest)) != null) 
      {
        simplest = candidate;
        highest = weight;
      }
    }
    if (simplest == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return simplest;
  }
}
