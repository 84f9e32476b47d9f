<%@ page import="java.util.*" %>
<jsp:directive.page contentType='text/html; charset=UTF-8'
    session="false"/>
<%! int count = 0; %>
<%-- a JSP comment --%>
<html>
<body>
<% count++; %>
<p>Count: <%= count %></p>
<jsp:include page="footer.jsp"/>
</body>
</html>
