package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes the weight annotations (the reals set$Weight$To$Anno put there) from a term's
 * annotations; other terms are left as they are.
 */
final class lifted269 extends Strategy 
{ 
  public static final lifted269 instance = new lifted269();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm annotations = the_term.getAnnotations();
    List<IStrategoTerm> kept = new ArrayList<>();
    for (int i = 0; i < annotations.getSubtermCount(); i++) 
    {
      if (annotations.getSubterm(i).getTermType() != IStrategoTerm.REAL) 
      {
        kept.add(annotations.getSubterm(i));
      }
    }
    if (kept.size() == annotations.getSubtermCount()) 
    {
      return the_term;
    }
    return context.getFactory().annotateTerm(the_term, context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])));
  }
}
