/*
 * Evaluates a path against the current term. The parameter must be an APath; its single subterm is
 * normalized by a_normalize_0_0, and the result is passed to eval_0_1, with the original input
 * term supplied as the argument. The strategy fails if the parameter is not an APath or if either
 * step fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_108)
  {     
    context.push("apath_eval_0_1");
    IStrategoTerm pe__113_0 = null;
    
    IStrategoTerm pe__115_0 = null;
    
    
    // The input is kept because term is overwritten by the normalization result, and eval_0_1
    // needs the original as its argument.
    pe__113_0 = term;
    
    if(!(w_108.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)w_108).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    pe__115_0 = w_108.getSubterm(0);
    
    // The current term for a_normalize_0_0 is the path's content, not the input term.
    term = a_normalize_0_0.instance.invoke(context, pe__115_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = eval_0_1.instance.invoke(context, term, pe__113_0);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }

}
