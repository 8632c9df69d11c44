/*
 * Collects, with the library collect_all, the results of a fresh lifted145 closure on the input's
 * subterms where that closure succeeds, and returns the list or null. The closure receives the
 * t_114 reference object itself, so both read the same value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted143 extends Strategy 
{ 
  TermReference t_114;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    var_term = term;
    // Rule Application
    lifted145 collector = new lifted145();
    collector.t_114 = t_114;
    var_term = collect_all_1_0.instance.invoke(context, var_term, collector);
    if (var_term == null) 
    {
      return null;
    }
    term = var_term;
    return term;
  }
}
