/*
 * Builds a new list with the pair (v_29, w_29) at its head, and returns null to fail when the
 * input is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list: puts the annotation (v_29, w_29) in front.
 */
final class lifted30 extends Strategy 
{ 
  TermReference v_29;

  TermReference w_29;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST) 
    {
      return null;
    }
    // The cast relies on the list check above, and the input's elements follow the new pair
    // unchanged.
    return context.getFactory().makeListCons(context.getFactory().makeTuple(v_29.value, w_29.value), (IStrategoList) the_term);
  }
}
