// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b): a modulo b, for ints. */
public class mod_0_0 extends Strategy
{
  public static final mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (!Numbers.pair(term) || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(1).getTermType() != IStrategoTerm.INT)
      return null;
    int divisor = ((IStrategoInt) term.getSubterm(1)).intValue();
    return divisor == 0 ? null : context.getFactory().makeInt(Math.floorMod(((IStrategoInt) term.getSubterm(0)).intValue(), divisor));
  }
}
