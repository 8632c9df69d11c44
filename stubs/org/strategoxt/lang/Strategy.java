// Stand-in for the strategy runtime this library is compiled against: written for this project from what its files call.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy: invoke returns the rewritten term, or null when the strategy fails. Strategies with
 * arguments add invoke methods of their own.
 */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw new UnsupportedOperationException(getClass().getName() + " takes arguments");
  }
}
