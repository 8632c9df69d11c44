package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * At a list, drops the elements that match one of the located nodes in l_36, filtering with
 * lifted301; the list keeps its annotations. Other terms are left as they are.
 */
final class lifted68 extends Strategy 
{ 
  TermReference l_36;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST) 
    {
      return the_term;
    }
    lifted301 other = new lifted301();
    other.l_36 = l_36;
    IStrategoTerm kept = filter_1_0.instance.invoke(context, the_term, other);
    return context.getFactory().annotateTerm(kept, the_term.getAnnotations());
  }
}
