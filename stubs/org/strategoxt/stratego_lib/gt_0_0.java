// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b): succeeds, with the pair, when a > b. */
public class gt_0_0 extends Strategy
{
  public static final gt_0_0 instance = new gt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Numbers.pair(term) && Numbers.isNumber(term.getSubterm(0)) && Numbers.isNumber(term.getSubterm(1))
        && Numbers.value(term.getSubterm(0)) > Numbers.value(term.getSubterm(1)) ? term : null;
  }
}
