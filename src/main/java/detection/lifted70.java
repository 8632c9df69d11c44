package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * At a list, inserts x_37 after each element that matches one of the located nodes in l_37: maps
 * lifted302 over the elements and concatenates what it gives; the list keeps its annotations.
 * Other terms are left as they are.
 */
final class lifted70 extends Strategy 
{ 
  TermReference l_37;

  TermReference x_37;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST) 
    {
      return the_term;
    }
    lifted302 insert = new lifted302();
    insert.l_37 = l_37;
    insert.x_37 = x_37;
    IStrategoTerm elements = map_1_0.instance.invoke(context, the_term, insert);
    elements = concat_0_0.instance.invoke(context, elements);
    return context.getFactory().annotateTerm(elements, the_term.getAnnotations());
  }
}
