// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, list): the 1-based position of the first element equal to x. */
public class get_index_0_0 extends Strategy
{
  public static final get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (!Numbers.pair(term) || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm list = term.getSubterm(1);
    for (int i = 0; i < list.getSubtermCount(); i++)
      if (list.getSubterm(i).match(term.getSubterm(0)))
        return context.getFactory().makeInt(i + 1);
    return null;
  }
}
