package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On a non-empty list: keeps the head (bound to d_105) and carries advance$Transformations on
 * with the tail (e_105), which becomes f_105; g_105 is bound to the rebuilt list. Fails on
 * anything else.
 */
final class lifted96 extends Strategy 
{ 
  TermReference c_105;

  TermReference d_105;

  TermReference e_105;

  TermReference f_105;

  TermReference g_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) the_term).isEmpty()) 
    {
      return null;
    }
    d_105.value = ((IStrategoList) the_term).head();
    e_105.value = ((IStrategoList) the_term).tail();
    f_105.value = advance$Transformations_0_1.instance.invoke(context, e_105.value, c_105.value);
    IStrategoList rest = Term.checkListTail(f_105.value);
    if (rest == null) 
    {
      return null;
    }
    g_105.value = context.getFactory().makeListCons(d_105.value, rest);
    return g_105.value;
  }
}
