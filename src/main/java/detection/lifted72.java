package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On a list: puts the value of x_38 at its front; the list keeps its annotations. Fails on anything
 * else.
 */
final class lifted72 extends Strategy 
{ 
  TermReference x_38;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST) 
    {
      return null;
    }
    return context.getFactory().annotateTerm(context.getFactory().makeListCons(x_38.value, (IStrategoList) the_term),
        the_term.getAnnotations());
  }
}
