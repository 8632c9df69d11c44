// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A list of lists, concatenated. */
public class concat_0_0 extends Strategy
{
  public static final concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    return Lists.concat(context, term);
  }
}
