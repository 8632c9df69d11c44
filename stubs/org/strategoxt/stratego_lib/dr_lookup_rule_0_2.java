// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The value of the dynamic rule name for key; fails when none was set. */
public class dr_lookup_rule_0_2 extends Strategy
{
  public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key)
  {
    return context.lookupRule(name, key);
  }
}
