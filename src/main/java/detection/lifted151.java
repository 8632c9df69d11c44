/*
 * Runs eval_0_1 on the term held in l_114, passing this strategy's input as the term argument, and
 * returns that result. It fails with null when l_114 is unbound or eval_0_1 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted151 extends Strategy 
{ 
  TermReference l_114;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    if (l_114.value != null) 
    {
      var_term = l_114.value;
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
