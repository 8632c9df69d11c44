/*
 * Inverse of lifted125 over the same two reference fields: the adds$Removal_0_2 result is dropped,
 * and the unchanged input comes back only when that call fails. j_105 and k_105 must be set before
 * invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted131 extends Strategy 
{ 
  TermReference j_105;

  TermReference k_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    var_term = term;
    // Succeeds with the input term only if addsRemoval fails
    var_term = adds$Removal_0_2.instance.invoke(context, var_term, j_105.value, k_105.value);
    if (var_term != null ) 
    {
      return null;
    }
    return term;
  }
}
