/*
 * Hands its input to h_285 together with the strategy stored in j_285, and returns h_285's result
 * or null. j_285 is read at call time, so it must be assigned before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted135 extends Strategy 
{ 
  Strategy j_285;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    var_term = term;
    // Rule Application
    var_term = h_285.instance.invoke(context, var_term, j_285);
    if (var_term == null ) 
    {
      return null;
    }
    term = var_term;
    return term;
  }
}
