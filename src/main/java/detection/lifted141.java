/*
 * Runs eval_0_1 on the term held in h_115, passing this strategy's input as its term argument, and
 * returns the result. It fails with null if the reference is unbound or eval_0_1 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted141 extends Strategy 
{ 
  TermReference h_115;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    if (h_115.value != null) 
    {
      var_term = h_115.value;
      var_term = eval_0_1.instance.invoke(context, var_term, term);
      if (var_term != null) 
      {
        term = var_term;
        return term;
      }
    }
    return null;
  }
}
