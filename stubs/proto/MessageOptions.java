// Stand-in for a Google measurement options type (renamed proto.MessageOptions), named by app.flags.EntityBuilder.
package proto;

public class MessageOptions {
}
