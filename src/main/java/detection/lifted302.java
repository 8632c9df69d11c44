package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_index_0_0;

/**
 * The map step of lifted70: a list element becomes [element, x_37] when get_index finds it among
 * the located nodes in l_37, and [element] otherwise.
 */
final class lifted302 extends Strategy 
{ 
  TermReference l_37;

  TermReference x_37;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (get_index_0_0.instance.invoke(context, context.getFactory().makeTuple(the_term, l_37.value)) != null) 
    {
      return context.getFactory().makeList(the_term, x_37.value);
    }
    return context.getFactory().makeList(the_term);
  }
}
