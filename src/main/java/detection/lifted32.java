package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list: drops the annotations (z_29, _) that create_anno made with the key z_29.
 */
final class lifted32 extends Strategy 
{ 
  TermReference z_29;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST) 
    {
      return null;
    }
    List<IStrategoTerm> kept = new ArrayList<>();
    for (int i = 0; i < the_term.getSubtermCount(); i++) 
    {
      IStrategoTerm anno = the_term.getSubterm(i);
      if (anno.getTermType() != IStrategoTerm.TUPLE || anno.getSubtermCount() != 2 || !anno.getSubterm(0).match(z_29.value)) 
      {
        kept.add(anno);
      }
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
