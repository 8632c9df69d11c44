// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, x, list): the list with x inserted at the 0-based position i. */
public class insert_0_0 extends Strategy
{
  public static final insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(2).getTermType() != IStrategoTerm.LIST)
      return null;
    int position = ((IStrategoInt) term.getSubterm(0)).intValue();
    List<IStrategoTerm> elements = Lists.elements(term.getSubterm(2));
    if (position < 0 || position > elements.size())
      return null;
    elements.add(position, term.getSubterm(1));
    return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
  }
}
