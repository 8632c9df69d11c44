// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (xs, ys), lists of one length: the list of s on each pair (x, y). */
public class zip_1_0 extends Strategy
{
  public static final zip_1_0 instance = new zip_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if (!Numbers.pair(term) || term.getSubterm(0).getTermType() != IStrategoTerm.LIST
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST || term.getSubterm(0).getSubtermCount() != term.getSubterm(1).getSubtermCount())
      return null;
    IStrategoTerm[] results = new IStrategoTerm[term.getSubterm(0).getSubtermCount()];
    for (int i = 0; i < results.length; i++)
      if ((results[i] = s.invoke(context, context.getFactory().makeTuple(term.getSubterm(0).getSubterm(i), term.getSubterm(1).getSubterm(i)))) == null)
        return null;
    return context.getFactory().makeList(results);
  }
}
