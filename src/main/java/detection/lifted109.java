/*
 * Negation closure over two shared TermReference fields: the result of removes$Addition_0_2 is
 * discarded, and only its failure lets the input through. The fields are read on every call, so
 * they must be assigned before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference r_105;

  TermReference s_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    var_term = term;
    // Succeeds with the input term only if removesAddition fails
    var_term = removes$Addition_0_2.instance.invoke(context, var_term, r_105.value, s_105.value);
    if (var_term != null ) 
    {
      return null;
    }
    return term;
  }
}
