// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b): succeeds, with the pair, when a and b are equal terms. */
public class eq_0_0 extends Strategy
{
  public static final eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).match(term.getSubterm(1)) ? term : null;
  }
}
