// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** s on the term, then on every subterm of the result, top-down; fails where s fails. */
public class topdown_1_0 extends Strategy
{
  public static final topdown_1_0 instance = new topdown_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    term = s.invoke(context, term);
    return term == null ? null : Lists.all(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm kid)
      {
        return topdown_1_0.this.invoke(context, kid, s);
      }
    });
  }
}
