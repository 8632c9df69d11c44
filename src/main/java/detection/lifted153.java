/*
 * Guard that runs eval_0_1 on the term held in s_113 with its input as the argument, then discards
 * the result and returns the input unchanged. It fails when the reference is unbound, the
 * evaluation fails, or the result is the empty list. A non-list result, such as an integer, counts
 * as success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted153 extends Strategy 
{ 
  TermReference s_113;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    if (s_113.value != null) 
    {
      var_term = s_113.value;
      var_term = eval_0_1.instance.invoke(context, var_term, term);
      if (var_term != null) 
      {
        // Succeeds with the input term only if the evaluated result is not an empty list
        if (var_term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) var_term).isEmpty()) 
        {
          return term;
        }
      }
    }
    return null;
  }
}
