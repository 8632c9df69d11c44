package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * At a list, inserts x_37 after each element that matches one of the located nodes in l_37. Other
 * terms, and lists without such an element, are left as they are.
 */
final class lifted70 extends Strategy 
{ 
  TermReference l_37;

  TermReference x_37;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    if (term.getTermType() != IStrategoTerm.LIST) 
    {
      return term;
    }
    List<IStrategoTerm> elements = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) 
    {
      elements.add(term.getSubterm(i));
      if (lifted68.located(l_37.value, term.getSubterm(i))) 
      {
        elements.add(x_37.value);
      }
    }
    if (elements.size() == term.getSubtermCount()) 
    {
      return term;
    }
    return context.getFactory().annotateTerm(context.getFactory().makeList(elements.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
