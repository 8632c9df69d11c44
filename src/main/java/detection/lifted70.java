package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * At a list, inserts x_37 after each element that is one of the located nodes in l_37, and at the
 * front when the list itself is one. A handled node leaves l_37, so a located element that is a
 * list is not also filled at its front when the traversal reaches it. Other terms are left as they
 * are.
 */
final class lifted70 extends Strategy 
{ 
  TermReference l_37;

  TermReference x_37;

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

  private void handled(Context context, IStrategoTerm node) 
  {
    List<IStrategoTerm> rest = new ArrayList<>();
    for (int i = 0; i < l_37.value.getSubtermCount(); i++) 
    {
      if (!l_37.value.getSubterm(i).match(node)) 
      {
        rest.add(l_37.value.getSubterm(i));
      }
    }
    l_37.value = context.getFactory().makeList(rest.toArray(new IStrategoTerm[0]));
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    if (term.getTermType() != IStrategoTerm.LIST) 
    {
      return term;
    }
    List<IStrategoTerm> elements = new ArrayList<>();
    if (located(l_37.value, term)) 
    {
      handled(context, term);
      elements.add(x_37.value);
    }
    for (int i = 0; i < term.getSubtermCount(); i++) 
    {
      IStrategoTerm element = term.getSubterm(i);
      elements.add(element);
      if (located(l_37.value, element)) 
      {
        handled(context, element);
        elements.add(x_37.value);
      }
    }
    if (elements.size() == term.getSubtermCount()) 
    {
      return term;
    }
    IStrategoList list = context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
    return context.getFactory().annotateTerm(list, term.getAnnotations());
  }
}
