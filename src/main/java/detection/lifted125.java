/*
 * Runs adds$Removal_0_2 on its input with the current values of the shared references j_105 and
 * k_105, and returns that result or null. Both references must be assigned before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted125 extends Strategy 
{ 
  TermReference j_105;

  TermReference k_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    var_term = term;
    // Rule Application
    var_term = adds$Removal_0_2.instance.invoke(context, var_term, j_105.value, k_105.value);
    if (var_term == null ) 
    {
      return null;
    }
    term = var_term;
    return term;
  }
}
