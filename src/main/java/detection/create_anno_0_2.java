/*
 * Applies the annotation congruence to the input, with _Id for the term part and lifted30 for the
 * annotations. The two parameters are passed to that helper in separate TermReference holders. The
 * call fails if the congruence fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm v_29__init, final IStrategoTerm w_29__init)
  {     
  	TermReference v_29 = new TermReference(v_29__init);
  	TermReference w_29 = new TermReference(w_29__init);
    context.push("create_anno_0_2");
    
    
    lifted30 lifted3010 = new lifted30();
    lifted3010.v_29 = v_29;
    lifted3010.w_29 = w_29;
    // _Id leaves the term itself unchanged, so any change can only come from lifted30's handling
    // of the annotations.
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted3010);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
