/*
 * Applies lifted36 to the input and then to each of its subterms in top-down order, giving that
 * helper the parameter t_30 through a shared TermReference. The whole call fails with null if
 * topdown_1_0 fails, which it does when the helper fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm t_30__init)
  {     
  	TermReference t_30 = new TermReference(t_30__init);
    context.push("annotate_identifier_0_1");
    IStrategoTerm ts_35_0 = term;
    
    
    lifted36 lifted3610 = new lifted36();
    lifted3610.t_30 = t_30;
    ts_35_0 = topdown_1_0.instance.invoke(context, ts_35_0, lifted3610);
    if(ts_35_0 == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return ts_35_0;
  }

}
