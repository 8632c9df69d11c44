// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Sets the dynamic rule name for key to value; the term is left as it is. */
public class dr_set_rule_0_3 extends Strategy
{
  public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    context.setRule(name, key, value);
    return term;
  }
}
