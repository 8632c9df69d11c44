package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * At a list, drops the elements that match one of the located nodes in l_36. Other terms, and
 * lists without such an element, are left as they are.
 */
final class lifted68 extends Strategy 
{ 
  TermReference l_36;

  /** Whether node matches an element of the list located. */
  static boolean located(IStrategoTerm located, IStrategoTerm node) 
  {
    for (int i = 0; i < located.getSubtermCount(); i++) 
    {
      if (located.getSubterm(i) == node || located.getSubterm(i).match(node)) 
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    if (term.getTermType() != IStrategoTerm.LIST) 
    {
      return term;
    }
    List<IStrategoTerm> kept = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) 
    {
      if (!located(l_36.value, term.getSubterm(i))) 
      {
        kept.add(term.getSubterm(i));
      }
    }
    if (kept.size() == term.getSubtermCount()) 
    {
      return term;
    }
    return context.getFactory().annotateTerm(context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
