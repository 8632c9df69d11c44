// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b): a / b as a real. */
public class divr_0_0 extends Strategy
{
  public static final divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Numbers.apply(context, term, (a, b) -> a / b, true);
  }
}
