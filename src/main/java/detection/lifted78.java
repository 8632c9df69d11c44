package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * try(insert_before(|f_193, e_37)): inserts the value of f_193 before the anchor in e_37 where the
 * input holds it, and leaves the input as it is otherwise.
 */
final class lifted78 extends Strategy 
{ 
  TermReference f_193;

  TermReference e_37;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = insert_before_0_2.instance.invoke(context, the_term, f_193.value, e_37.value);
    return term != null ? term : the_term;
  }
}
