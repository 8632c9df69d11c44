package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The step transform$At applies at each node: j_35 where the node matches the located node in
 * i_35, the node unchanged elsewhere. Fails when j_35 fails on the located node.
 */
final class lifted64 extends Strategy 
{ 
  Strategy j_35;

  TermReference i_35;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    if (i_35.value != null && (term == i_35.value || term.match(i_35.value))) 
    {
      term = j_35.invoke(context, term);
    }
    return term;
  }
}
