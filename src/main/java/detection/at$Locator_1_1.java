/*
 * Evaluates the path s_35 against the current term with apath_eval_0_1. If that fails, it falls
 * back to err_0_1 applied to s_35 with detect.const16 and continues with whatever err_0_1 returns.
 * The original term, the strategy v_35 and the resulting term are then passed to
 * transform$At$Each_1_1, whose result or failure becomes this call's.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy v_35, IStrategoTerm s_35)
  {     
    context.push("atLocator_1_1");
    IStrategoTerm t_35 = null;
    
    
    // The input is saved because term now holds the path result, while transform$At$Each_1_1 needs
    // the original.
    t_35 = term;
    
    term = apath_eval_0_1.instance.invoke(context, term, s_35);
    if(term == null)
    {
      term = err_0_1.instance.invoke(context, s_35, detect.const16);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    term = transform$At$Each_1_1.instance.invoke(context, t_35, v_35, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }

}
