// Stand-in for the strategy runtime this library is compiled against: written for this project from what its files call.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** The identity strategy. */
public class _Id extends Strategy
{
  public static final _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term;
  }
}
