package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gives the input an identifier annotation through create_anno: the key in t_30 and a number no
 * other node of this traversal gets.
 */
final class lifted36 extends Strategy 
{ 
  TermReference t_30;

  private int next;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return create_anno_0_2.instance.invoke(context, the_term, t_30.value, context.getFactory().makeInt(next++));
  }
}
