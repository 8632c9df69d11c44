package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

/**
 * Keeps the term itself via _Id and rewrites only its annotations with lifted32, which reads the
 * key through the shared reference. Fails when that rewrite fails.
 */
public class delete_anno_0_1  extends Strategy 
{ 
	public static delete_anno_0_1 instance = new delete_anno_0_1();
	
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) {
		final TermReference keyRef = new TermReference(key);
		context.push("delete_anno_0_1");
		lifted32 drop = new lifted32();
		drop.z_29 = keyRef;
		term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, drop) ;
		if(term == null){
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
  
}
