// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b): a + b, an int when both are ints. */
public class add_0_0 extends Strategy
{
  public static final add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Numbers.apply(context, term, (a, b) -> a + b, false);
  }
}
