// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** s applied again and again until it fails; the last result. */
public class repeat_1_0 extends Strategy
{
  public static final repeat_1_0 instance = new repeat_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    for (IStrategoTerm next = s.invoke(context, term); next != null; next = s.invoke(context, term))
      term = next;
    return term;
  }
}
