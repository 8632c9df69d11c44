package detection;

import org.spoofax.interpreter.terms.IStrategoList;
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
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
    {
      IStrategoTerm head = ((IStrategoList) term).head();
      IStrategoTerm weight = weight_0_0.instance.invoke(context, head);
      IStrategoList tail = ((IStrategoList) term).tail();
      // the simplest of the rest replaces the head only where it weighs more
      IStrategoTerm rest = weight == null || tail.isEmpty() ? null : invoke(context, tail);
      IStrategoTerm restWeight = rest == null ? null : weight_0_0.instance.invoke(context, rest);
      if (weight != null && (tail.isEmpty() || restWeight != null)) 
      {
        term = restWeight != null && gt_0_0.instance.invoke(context, context.getFactory().makeTuple(restWeight, weight)) != null ? rest : head;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
