package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_index_0_0;

/**
 * The filter step of lifted68: keeps a list element unless get_index finds it among the located
 * nodes in l_36, where it fails.
 */
final class lifted301 extends Strategy 
{ 
  TermReference l_36;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (get_index_0_0.instance.invoke(context, context.getFactory().makeTuple(the_term, l_36.value)) != null) 
    {
      return null;
    }
    return the_term;
  }
}
