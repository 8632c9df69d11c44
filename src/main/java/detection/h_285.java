package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The local traversal of a_normalize: j_285 on the term, then lifted135 (h_285 again) on each
 * subterm of the result. The term is rebuilt with its annotations. Fails where j_285 fails.
 */
public class h_285 extends Strategy 
{ 
  public static h_285 instance = new h_285();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy j_285) 
  {
    ITermFactory factory = context.getFactory();
    term = j_285.invoke(context, term);
    if (term == null) 
    {
      return null;
    }
    lifted135 each = new lifted135();
    each.j_285 = j_285;
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    if (kids.length == 0) 
    {
      return term;
    }
    for (int i = 0; i < kids.length; i++) 
    {
      kids[i] = each.invoke(context, term.getSubterm(i));
      if (kids[i] == null) 
      {
        return null;
      }
    }
    IStrategoTerm rebuilt;
    if (term.getTermType() == IStrategoTerm.APPL) 
    {
      rebuilt = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids);
    }
    else if (term.getTermType() == IStrategoTerm.TUPLE) 
    {
      rebuilt = factory.makeTuple(kids);
    }
    else 
    {
      rebuilt = factory.makeList(kids);
    }
    return factory.annotateTerm(rebuilt, term.getAnnotations());
  }
}
