// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The list handling shared by the list strategies, and the one-level traversal of topdown. */
final class Lists
{
  static List<IStrategoTerm> elements(IStrategoTerm list)
  {
    List<IStrategoTerm> elements = new ArrayList<>();
    for (int i = 0; i < list.getSubtermCount(); i++)
      elements.add(list.getSubterm(i));
    return elements;
  }

  /** The lists among the subterms of parts joined into one; null when one is not a list. */
  static IStrategoTerm concat(Context context, IStrategoTerm parts)
  {
    List<IStrategoTerm> elements = new ArrayList<>();
    for (int i = 0; i < parts.getSubtermCount(); i++)
    {
      if (parts.getSubterm(i).getTermType() != IStrategoTerm.LIST)
        return null;
      elements.addAll(elements(parts.getSubterm(i)));
    }
    return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
  }

  /** The term with each subterm replaced by what s makes of it, annotations kept; null when s fails. */
  static IStrategoTerm all(Context context, IStrategoTerm term, Strategy s)
  {
    int count = term.getSubtermCount();
    if (count == 0)
      return term;
    IStrategoTerm[] kids = new IStrategoTerm[count];
    for (int i = 0; i < count; i++)
      if ((kids[i] = s.invoke(context, term.getSubterm(i))) == null)
        return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm rebuilt = term.getTermType() == IStrategoTerm.APPL ? factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids)
        : term.getTermType() == IStrategoTerm.TUPLE ? factory.makeTuple(kids) : factory.makeList(kids);
    return factory.annotateTerm(rebuilt, term.getAnnotations());
  }
}
