package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

/**
 * Keeps the term itself via _Id and rewrites only its annotations with lifted32, which reads z
 * through the shared reference. Fails when that rewrite fails.
 */
public class delete_anno_0_1  extends Strategy 
{ 
	public static delete_anno_0_1 instance = new delete_anno_0_1();
	
	public IStrategoTerm invoke(Context context, IStrategoTerm try_4x, IStrategoTerm z) {
		final TermReference zleft = new TermReference(z);
		context.push("delete_anno_0_1");
		lifted32 s_7 = new lifted32();
		s_7.z_29 = zleft;
		try_4x = $Anno__$Cong_____2_0.instance.invoke(context, try_4x, _Id.instance, s_7) ;
		if(try_4x == null){
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return try_4x;
	}
  
}
